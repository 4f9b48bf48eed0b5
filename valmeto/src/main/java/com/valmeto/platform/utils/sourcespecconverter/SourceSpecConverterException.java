package com.valmeto.platform.utils.sourcespecconverter;

/**
 * A source spec that cannot be converted into a mapplet or a target data source.
 */
public class SourceSpecConverterException extends Exception {

	/**
	 * Fixed so that the serialized form does not depend on the compiled class.
	 */
	private static final long serialVersionUID = 1L;

	public SourceSpecConverterException(String message) {
		super(message);
	}
}
