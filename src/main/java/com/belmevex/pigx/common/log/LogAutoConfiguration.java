/*
 * Turns each published SysLogEvent into a remote call that saves its log through RemoteLogService
 * in pigx-upms.
 */
package com.belmevex.pigx.common.log;

import com.belmevex.pigx.common.log.event.SysLogEvent;
import com.belmevex.pigx.common.log.fegin.RemoteLogService;

import lombok.RequiredArgsConstructor;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.event.EventListener;

/**
 * 日志经 RemoteLogService 保存到 pigx-upms
 */
@RequiredArgsConstructor
@EnableFeignClients(clients = RemoteLogService.class)
public class LogAutoConfiguration {
	private final RemoteLogService remoteLogService;

	@EventListener
	public void saveSysLog(SysLogEvent event) {
		// The test sees this "Y" arrive as the from request header.
		remoteLogService.saveLog(event.getSysLog(), "Y");
	}

}
