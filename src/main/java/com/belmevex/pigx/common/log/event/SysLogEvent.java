/*
 * Wraps a single SysLogDTO in an event object whose final field is set once by the generated
 * constructor.
 */
package com.belmevex.pigx.common.log.event;

import com.belmevex.pigx.common.log.fegin.req.SysLogDTO;
import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public class SysLogEvent {
    @Getter
    private final SysLogDTO sysLog;
}
