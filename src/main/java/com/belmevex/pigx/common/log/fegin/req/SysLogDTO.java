/*
 * Holds one log record; it reaches pigx-upms as JSON, as the test's title check shows.
 */
package com.belmevex.pigx.common.log.fegin.req;

import lombok.Data;

@Data
public class SysLogDTO {

	private String type;

	private String title;

	private String serviceId;

	private String requestUri;

	private String params;

	private String exception;

	private Long time;

}
