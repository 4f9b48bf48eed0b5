package com.valmeto.tools.export.visualdesign;

import com.valmeto.tools.export.PublishDocument;

/**
 * One page of a published document. A page names itself, gives its header text and fills its content with
 * tables; {@link #publishPage(PublishDocument)} writes it as a new page of the document: the product name line
 * (when shown), the header text line, then the content.
 */
public abstract class PublishPage {

	private PublishDocument document;

	public void publishPage(PublishDocument document) {
		this.document = document;
		document.startPage(getPageName(), getContentColumnSpan());
		if (showProductNameTitle()) {
			document.addTitle(getProductName());
		}
		document.addTitle(getPageHeaderText());
		addPageContent();
	}

	/** Adds the table after an empty line. */
	protected void addToDocument(PublishTable table) {
		addToDocument(true, table);
	}

	/** Adds the table, after an empty line when spaced is true. */
	protected void addToDocument(boolean spaced, PublishTable table) {
		document.addTable(table, spaced);
	}

	/** Groups the last rowCount rows added, under the row above them. */
	protected void groupRows(int rowCount) {
		document.groupRows(rowCount);
	}

	protected void createFreezePane(int colSplit, int rowSplit, int leftmostColumn, int topRow) {
		document.createFreezePane(colSplit, rowSplit, leftmostColumn, topRow);
	}

	/** Adds the tables of the page. */
	protected abstract void addPageContent();

	/** The title of the page's content, or null. */
	protected abstract String getTitle();

	/** The number of columns the page's content spans. */
	protected abstract int getContentColumnSpan();

	protected abstract String getPageHeaderText();

	protected abstract String getPageName();

	/** Whether the page starts with the product name line. */
	protected abstract boolean showProductNameTitle();

	protected abstract String getProductName();
}
