package com.valmeto.tools.export;

import com.valmeto.tools.export.visualdesign.PublishTable;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A document that pages publish their tables into, one sheet per page, and that is written out in its format
 * at the end. Documents come from {@link PublishDocumentFactory}.
 */
public interface PublishDocument {

	/** The Excel workbook format and file extension. */
	String EXCEL_FORMAT_XLSX = "xlsx";

	/** How the text of a cell is shown. */
	enum TextOptionType {
		HYPERLINK
	}

	/** A display option of a cell's text, with the value it needs (the link address for a hyperlink). */
	class TextOption {
		private final TextOptionType type;
		private final String value;

		public TextOption(TextOptionType type, String value) {
			this.type = type;
			this.value = value;
		}

		public TextOptionType getType() {
			return type;
		}

		public String getValue() {
			return value;
		}
	}

	/** Begins the document under the given title. */
	void start(String title);

	/** Ends the document: nothing more is added after this. */
	void end();

	/** Writes the document in its format to the stream. */
	void write(OutputStream out) throws IOException;

	/** Begins a new page of the given name whose content spans the given number of columns. */
	void startPage(String name, int columnSpan);

	/** Adds a line of title text across the content columns of the current page. */
	void addTitle(String text);

	/** Adds a table to the current page, after an empty line when spaced is true. */
	void addTable(PublishTable table, boolean spaced);

	/** Groups the last rowCount rows added to the current page, so they fold under the row above them. */
	void groupRows(int rowCount);

	/** Freezes the columns left of colSplit and the rows above rowSplit of the current page. */
	void createFreezePane(int colSplit, int rowSplit, int leftmostColumn, int topRow);
}
