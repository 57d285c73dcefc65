/*
 * Sends mail through the injected JavaMailSender from the spring.mail.username address. All four
 * public methods funnel into send, differing only in whether the body is HTML and whether a file
 * goes as an inline part or an attachment.
 */
package com.belmevex.pigx.common.email;

import com.belmevex.pigx.common.email.core.EmailTemplate;
import com.belmevex.pigx.common.email.core.ToEmail;

import java.io.File;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.MimeMessageHelper;

/**
 * 邮件发送，发件人为 spring.mail.username
 */
public class DefaultEmailTemplate implements EmailTemplate {
	private final JavaMailSender mailSender;

	@Value("${spring.mail.username}")
	private String from;

	public DefaultEmailTemplate(JavaMailSender mailSender) {
		this.mailSender = mailSender;
	}

	@Override
	public Boolean commonEmail(ToEmail toEmail) {
		return send(toEmail, false, null, null);
	}

	@Override
	public Boolean htmlEmail(ToEmail toEmail) {
		return send(toEmail, true, null, null);
	}

	@Override
	public Boolean staticEmail(ToEmail toEmail, File file, String fileName) {
		return send(toEmail, true, file, fileName);
	}

	@Override
	public Boolean enclosureEmail(ToEmail toEmail, File file) {
		return send(toEmail, false, file, null);
	}

	private Boolean send(ToEmail toEmail, boolean html, File file, String contentId) {
		mailSender.send(message -> {
			// Multipart mode is on only when a file is given, as inline parts and attachments need
			// it.
			MimeMessageHelper helper = new MimeMessageHelper(message, file != null);
			helper.setFrom(from);
			helper.setTo(toEmail.getTos());
			helper.setSubject(toEmail.getSubject());
			helper.setText(toEmail.getContent(), html);
			// A content ID makes the file an inline part that HTML reaches as cid:<id>; otherwise
			// it is attached under its own name.
			if (contentId != null) {
				helper.addInline(contentId, file);
			}
			else if (file != null) {
				helper.addAttachment(file.getName(), file);
			}
		});
		// Reached only when sending returns, so a failure shows up as an exception, never as
		// false.
		return true;
	}

}
