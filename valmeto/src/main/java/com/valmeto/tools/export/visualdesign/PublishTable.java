package com.valmeto.tools.export.visualdesign;

import java.util.ArrayList;
import java.util.List;

/**
 * A table of a published page: an optional title line, an optional header row and rows of cells. Rows are
 * banded and cells bordered unless switched off.
 */
public class PublishTable {

	private final String title;
	private final String[] headers;
	private final int columnCount;
	private final List<PublishCell[]> rows = new ArrayList<PublishCell[]>();
	private boolean showBanding = true;
	private boolean showBorders = true;

	/** A table whose header row holds the given texts. */
	public PublishTable(String[] headers) {
		this(null, headers);
	}

	/** A table with a title line (none when null) over a header row of the given texts. */
	public PublishTable(String title, String[] headers) {
		this.title = title;
		this.headers = headers == null ? null : headers.clone();
		this.columnCount = headers == null ? 0 : headers.length;
	}

	/** A table of the given number of columns without a header row, under a title line (none when null). */
	public PublishTable(String title, int columnCount) {
		this.title = title;
		this.headers = null;
		this.columnCount = columnCount;
	}

	public void addRowData(PublishCell[] cells) {
		rows.add(cells);
	}

	public void setShowBanding(boolean showBanding) {
		this.showBanding = showBanding;
	}

	public void setShowBorders(boolean showBorders) {
		this.showBorders = showBorders;
	}

	public String getTitle() {
		return title;
	}

	public String[] getHeaders() {
		return headers;
	}

	public int getColumnCount() {
		return columnCount;
	}

	public List<PublishCell[]> getRows() {
		return rows;
	}

	public boolean isShowBanding() {
		return showBanding;
	}

	public boolean isShowBorders() {
		return showBorders;
	}
}
