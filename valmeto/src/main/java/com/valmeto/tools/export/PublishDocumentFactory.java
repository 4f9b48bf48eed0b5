package com.valmeto.tools.export;

import com.valmeto.core.exception.IllegalArgumentException;

import java.util.Locale;

/**
 * Makes the publish document of a format.
 */
public class PublishDocumentFactory {

	private PublishDocumentFactory() {
	}

	/**
	 * Returns a new document of the format ({@link PublishDocument#EXCEL_FORMAT_XLSX}); its pages read right to
	 * left when rightToLeft is true. The texts come in already in the locale's language, and an xlsx workbook
	 * keeps no locale of its own.
	 */
	public static PublishDocument getDocument(String format, Locale locale, boolean rightToLeft) {
		if (PublishDocument.EXCEL_FORMAT_XLSX.equalsIgnoreCase(format)) {
			return new ExcelPublishDocument(rightToLeft);
		}
		throw IllegalArgumentException.createUnexpectedArgumentValueException("format",
				PublishDocument.EXCEL_FORMAT_XLSX, format);
	}
}
