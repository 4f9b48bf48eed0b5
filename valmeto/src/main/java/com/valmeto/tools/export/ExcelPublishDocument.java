/*
 * Writes published pages into one .xlsx workbook held in memory. Calls follow the order start,
 * then for each page startPage followed by titles, tables, row groups and freeze panes, then end
 * and write; page calls before the first startPage have no sheet to use. A row cursor shared by
 * all adding methods is reset for each sheet, and cell styles are cached by their attributes so
 * the workbook holds one style per combination. write also closes the workbook, so it is the last
 * call.
 */
package com.valmeto.tools.export;

import com.valmeto.tools.export.visualdesign.PublishCell;
import com.valmeto.tools.export.visualdesign.PublishTable;

import org.apache.poi.common.usermodel.HyperlinkType;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Hyperlink;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.WorkbookUtil;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * An Excel (.xlsx) workbook: each page is a sheet, each table a block of rows.
 */
class ExcelPublishDocument implements PublishDocument {

	private final XSSFWorkbook workbook = new XSSFWorkbook();
	private final boolean rightToLeft;
	/**
	 * Keyed by kind plus flags, so each combination creates one workbook style instead of one per
	 * cell.
	 */
	private final Map<String, CellStyle> styles = new HashMap<String, CellStyle>();
	private Sheet sheet;
	/**
	 * Width of the current page's content in columns, at least 1; titles are merged across it.
	 */
	private int columnSpan;
	/**
	 * Index of the next row to create on the current sheet; every added row, and each spacing gap,
	 * advances it.
	 */
	private int nextRow;

	ExcelPublishDocument(boolean rightToLeft) {
		this.rightToLeft = rightToLeft;
	}

	@Override
	public void start(String title) {
		workbook.getProperties().getCoreProperties().setTitle(title);
	}

	@Override
	public void end() {
		// Columns are auto-sized only here, once all rows exist, up to the widest row of each
		// sheet; getLastCellNum is one past the last cell index, so it serves as a column count.
		for (int i = 0; i < workbook.getNumberOfSheets(); i++) {
			Sheet page = workbook.getSheetAt(i);
			int columns = 0;
			for (Row row : page) {
				columns = Math.max(columns, row.getLastCellNum());
			}
			for (int column = 0; column < columns; column++) {
				page.autoSizeColumn(column);
			}
		}
	}

	@Override
	public void write(OutputStream out) throws IOException {
		workbook.write(out);
		workbook.close();
	}

	@Override
	public void startPage(String name, int columnSpan) {
		// A null or empty name becomes Sheet plus the next sheet number, for example Sheet3 when
		// two sheets exist; the result is then made legal as a sheet name.
		String sheetName = WorkbookUtil.createSafeSheetName(name == null || name.isEmpty() ? "Sheet" + (workbook.getNumberOfSheets() + 1) : name);
		String baseName = sheetName;
		// Duplicates get a numbered suffix starting at 2: a second page named Items becomes Items
		// (2), and a third tries Items (2), finds it taken and becomes Items (3).
		for (int n = 2; workbook.getSheetIndex(sheetName) >= 0; n++) {
			String suffix = " (" + n + ")";
			// The base is cut so name and suffix fit Excel's 31-character limit; with the
			// 4-character suffix " (2)", at most 27 characters of the base are kept.
			sheetName = baseName.substring(0, Math.min(baseName.length(), 31 - suffix.length())) + suffix;
		}
		sheet = workbook.createSheet(sheetName);
		sheet.setRightToLeft(rightToLeft);
		// A span of 0 or less is treated as 1, so titles on that page are not merged.
		this.columnSpan = Math.max(columnSpan, 1);
		nextRow = 0;
	}

	@Override
	public void addTitle(String text) {
		Row row = sheet.createRow(nextRow);
		Cell cell = row.createCell(0);
		cell.setCellValue(text);
		cell.setCellStyle(style("title", true, false, false));
		// Merging needs at least two columns; with a span of 1 the title stays in its single cell.
		if (columnSpan > 1) {
			sheet.addMergedRegion(new CellRangeAddress(nextRow, nextRow, 0, columnSpan - 1));
		}
		nextRow++;
	}

	@Override
	public void addTable(PublishTable table, boolean spaced) {
		if (spaced) {
			// Spacing leaves one empty row by moving the cursor without creating a row.
			nextRow++;
		}
		if (table.getTitle() != null) {
			addTitle(table.getTitle());
		}
		if (table.getHeaders() != null) {
			Row row = sheet.createRow(nextRow++);
			String[] headers = table.getHeaders();
			for (int column = 0; column < headers.length; column++) {
				Cell cell = row.createCell(column);
				cell.setCellValue(headers[column]);
				cell.setCellStyle(style("header", true, table.isShowBorders(), true));
			}
		}
		int index = 0;
		for (PublishCell[] cells : table.getRows()) {
			Row row = sheet.createRow(nextRow++);
			// Only the second, fourth and later even-numbered data rows are banded, and the header
			// row is not counted; when banding is off, the index does not advance.
			boolean banded = table.isShowBanding() && index++ % 2 == 1;
			// a short row is filled up with empty cells to the table's width
			for (int column = 0; column < Math.max(cells.length, table.getColumnCount()); column++) {
				addCell(row, column, column < cells.length ? cells[column] : null, banded, table.isShowBorders());
			}
		}
	}

	private void addCell(Row row, int column, PublishCell publishCell, boolean banded, boolean bordered) {
		Cell cell = row.createCell(column);
		// A missing cell, from a row shorter than the table's column count, becomes an empty
		// string with the plain style.
		cell.setCellValue(publishCell == null ? "" : publishCell.getText());
		PublishDocument.TextOption option = publishCell == null ? null : publishCell.getTextOption();
		// A link is attached only when the option is HYPERLINK and carries an address; otherwise
		// the text is shown with the plain style.
		if (option != null && option.getType() == TextOptionType.HYPERLINK && option.getValue() != null) {
			Hyperlink link = workbook.getCreationHelper().createHyperlink(HyperlinkType.URL);
			link.setAddress(option.getValue());
			cell.setHyperlink(link);
			cell.setCellStyle(style("link", false, bordered, banded));
		} else {
			cell.setCellStyle(style("cell", false, bordered, banded));
		}
	}

	@Override
	public void groupRows(int rowCount) {
		// Groups the rowCount rows just above the cursor, for example rows 7 to 9 when nextRow is
		// 10 and rowCount is 3; a count of 0, or one larger than the rows written so far, is
		// ignored.
		if (rowCount > 0 && nextRow - rowCount >= 0) {
			sheet.groupRow(nextRow - rowCount, nextRow - 1);
		}
	}

	@Override
	public void createFreezePane(int colSplit, int rowSplit, int leftmostColumn, int topRow) {
		sheet.createFreezePane(colSplit, rowSplit, leftmostColumn, topRow);
	}

	/**
	 * The cell style of a kind ("title", "header", "cell", "link"), bold or not, with thin borders or not,
	 * filled (header and banded rows) or not; made once per workbook.
	 */
	private CellStyle style(String kind, boolean bold, boolean bordered, boolean filled) {
		// The key joins the kind and three flags, for example "cellfalsetruefalse" for a bordered,
		// unbanded plain cell.
		String key = kind + bold + bordered + filled;
		CellStyle style = styles.get(key);
		if (style == null) {
			style = workbook.createCellStyle();
			Font font = workbook.createFont();
			font.setBold(bold);
			if ("title".equals(kind)) {
				font.setFontHeightInPoints((short) 12);
			} else if ("link".equals(kind)) {
				font.setUnderline(Font.U_SINGLE);
				font.setColor(IndexedColors.BLUE.getIndex());
			}
			style.setFont(font);
			if (bordered) {
				style.setBorderTop(BorderStyle.THIN);
				style.setBorderBottom(BorderStyle.THIN);
				style.setBorderLeft(BorderStyle.THIN);
				style.setBorderRight(BorderStyle.THIN);
			}
			if (filled) {
				// Headers are filled grey, banded rows light blue.
				style.setFillForegroundColor("header".equals(kind) ? IndexedColors.GREY_25_PERCENT.getIndex()
						: IndexedColors.LIGHT_CORNFLOWER_BLUE.getIndex());
				style.setFillPattern(FillPatternType.SOLID_FOREGROUND);
			}
			styles.put(key, style);
		}
		return style;
	}
}
