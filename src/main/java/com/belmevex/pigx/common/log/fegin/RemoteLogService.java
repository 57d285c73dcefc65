package com.belmevex.pigx.common.log.fegin;

import com.belmevex.pigx.common.core.util.R;
import com.belmevex.pigx.common.log.fegin.req.SysLogDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * 日志相关API
 */
@FeignClient(contextId = "remoteLogService", value = "pigx-upms")
public interface RemoteLogService {

	/**
	 * 保存日志
	 * @param sysLog 日志实体
	 * @param from 是否内部调用
	 * @return succes/false
	 */
	@PostMapping(value = "/log/save")
	R<Boolean> saveLog(@RequestBody SysLogDTO sysLog, @RequestHeader(value = "from") String from);

}
