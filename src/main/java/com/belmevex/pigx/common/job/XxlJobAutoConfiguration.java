/*
 * Registers an xxl-job executor bean whose settings, such as log-path, Spring binds from xxl.job.*
 * properties onto the empty instance.
 */
package com.belmevex.pigx.common.job;

import com.xxl.job.core.executor.impl.XxlJobSpringExecutor;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;

/**
 * xxl-job 执行器，配置取自 xxl.job.*
 */
public class XxlJobAutoConfiguration {

	@Bean
	@ConfigurationProperties(prefix = "xxl.job")
	public XxlJobSpringExecutor xxlJobSpringExecutor() {
		return new XxlJobSpringExecutor();
	}

}
