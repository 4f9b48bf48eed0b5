package com.valmeto.tools.export.visualdesign;

import com.valmeto.tools.export.PublishDocument;

/**
 * One cell of a published table: its text and how the text is shown.
 */
public class PublishCell {

	private final String text;
	private final PublishDocument.TextOption textOption;

	public PublishCell(String text) {
		this(text, null);
	}

	public PublishCell(String text, PublishDocument.TextOption textOption) {
		this.text = text;
		this.textOption = textOption;
	}

	/** One plain cell per text, in order. */
	public static PublishCell[] createPublishCellsArray(String[] texts) {
		PublishCell[] cells = new PublishCell[texts.length];
		for (int i = 0; i < texts.length; i++) {
			cells[i] = new PublishCell(texts[i]);
		}
		return cells;
	}

	public String getText() {
		return text;
	}

	public PublishDocument.TextOption getTextOption() {
		return textOption;
	}
}
