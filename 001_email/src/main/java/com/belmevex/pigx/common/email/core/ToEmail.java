package com.belmevex.pigx.common.email.core;

import lombok.Data;

/**
 * 邮件内容
 */
@Data
public class ToEmail {

	private String[] tos;

	private String subject;

	private String content;

}
