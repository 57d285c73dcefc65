package com.belmevex.pigx.common.job.annotation;

import com.belmevex.pigx.common.job.XxlJobAutoConfiguration;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * 启动 pigx-xxl-job
 *
 */
@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
@Import(XxlJobAutoConfiguration.class)
public @interface EnablePigxXxlJob {

}
