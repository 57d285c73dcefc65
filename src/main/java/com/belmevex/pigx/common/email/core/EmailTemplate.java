package com.belmevex.pigx.common.email.core;

import java.io.File;

import javax.mail.MessagingException;

/**
 * 邮件模板
 */
public interface EmailTemplate {
	/**
	 * 简单邮件
	 * @param toEmail
	 * @return
	 */
	Boolean commonEmail(ToEmail toEmail);

	/**
	 * html解析邮件
	 * @param toEmail
	 * @return
	 * @throws MessagingException
	 */
	Boolean htmlEmail(ToEmail toEmail) throws MessagingException;

	/**
	 * 静态资源邮件
	 * @param toEmail
	 * @param file
	 * @param fileName
	 * @return
	 */
	Boolean staticEmail(ToEmail toEmail, File file, String fileName);

	/**
	 * 附件邮件
	 * @param toEmail
	 * @param file
	 * @return
	 */
	Boolean enclosureEmail(ToEmail toEmail, File file);

}
