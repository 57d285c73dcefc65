/*
 * Registers DefaultEmailTemplate with the Spring context through @Import, and declares no members
 * of its own.
 */
package com.belmevex.pigx.common.email;

import org.springframework.context.annotation.Import;

@Import(DefaultEmailTemplate.class)
public class EmailAutoConfiguration {

}
