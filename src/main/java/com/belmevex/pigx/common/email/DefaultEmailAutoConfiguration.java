/*
 * Builds a primary EmailTemplate on top of the injected JavaMailSender, backing off when the
 * context already has an EmailTemplate bean.
 */
package com.belmevex.pigx.common.email;

import com.belmevex.pigx.common.email.core.EmailTemplate;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Primary;
import org.springframework.mail.javamail.JavaMailSender;

public class DefaultEmailAutoConfiguration {
	private final JavaMailSender mailSender;

	@Bean
	@Primary
	@ConditionalOnMissingBean(EmailTemplate.class)
	public EmailTemplate emailTemplate() {
		return new DefaultEmailTemplate(mailSender);
	}

	/**
	 * The sender is kept for emailTemplate() to wrap.
	 */
	public DefaultEmailAutoConfiguration(JavaMailSender javaMailSender) {
		this.mailSender = javaMailSender;
	}

}
