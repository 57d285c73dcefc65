/*
 * Holds the recipients, subject and body of one outgoing message.
 */
package com.belmevex.pigx.common.email.core;

import lombok.Data;

@Data
public class ToEmail {

	private String[] tos;

	private String subject;

	private String content;

}
