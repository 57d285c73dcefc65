package com.belmevex.pigx.common.core.util;

import lombok.Data;

@Data
public class R<T> {

	private int code;

	private String msg;

	private T data;

}
