package com.valmeto.ds.common;

import java.io.Serializable;

/**
 * A block of bytes carried over a piped stream between the data integration service and its clients: a
 * piece of a log, of an exported file or of generated DDL.
 */
public class BufferBlock implements Serializable {

	private static final long serialVersionUID = 1L;

	private final byte[] data;

	public BufferBlock(byte[] data) {
		this.data = data;
	}

	public byte[] getData() {
		return data;
	}
}
