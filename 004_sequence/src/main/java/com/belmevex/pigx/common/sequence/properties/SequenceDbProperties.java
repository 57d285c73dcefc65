/*
 * Spring binds settings under the pigx.xsequence.db prefix onto this component, adding a table
 * name and retry count to the inherited base properties.
 */
package com.belmevex.pigx.common.sequence.properties;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "pigx.xsequence.db")
@Data
public class SequenceDbProperties extends BaseSequenceProperties {

	/**
	 * 取序列号的数据表
	 */
	private String  tableName      = "pigx_sequence";

	/**
	 * Defaults to 1, and relaxed binding fills it from retry-times.
	 */
	private int		retryTimes = 1;


}
