/*
 * Exports data domain discovery results with ColumnProfileResultsUtil to a CSV file and to an xlsx
 * workbook, then reads them back with Files and Apache POI to check the rows. The fixture summary
 * has columns EMAIL and PHONE, each with one domain detail. Email belongs to the Contact group,
 * while Phone has no group. Every export goes to the JUnit temporary folder named in the export
 * context. Other tests check that a comma in a CSV field is quoted, that a write into a missing
 * folder fails with a fixed message, and that a summary of any other kind is rejected.
 */
package com.valmeto.profiling.services.util.result;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.valmeto.profiling.services.model.ModelIFactory;
import com.valmeto.profiling.services.model.ProfileExportContext;
import com.valmeto.profiling.services.model.ProfileExportDetail;
import com.valmeto.profiling.services.util.result.export.IProfileExportFactory;
import com.valmeto.profiling.services.util.result.export.IProfileExportSummary;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataDomainExportTest {

	/**
	 * JUnit creates this directory fresh for each test and removes it afterwards.
	 */
	@TempDir
	Path folder;

	@Test
	void exportsDataDomainResultsToCsvAndToAWorkbook() throws Exception {
		ProfileDDSummaryInfo summary = summary();

		ProfileExportDetail csv = ColumnProfileResultsUtil.exportProfileResultsSummary(context("csv"), summary);
		// The CSV is read from the folder under the file name that the export reports.
		List<String> lines = Files.readAllLines(folder.resolve(csv.getExportFileName()), StandardCharsets.UTF_8);
		// There are five lines: the header, then for each of the two columns its own row followed
		// by its domain row. Only the first four are compared.
		assertEquals(5, lines.size());
		// Column rows leave every other cell empty, and domain rows leave the column cell empty.
		// Every line ends with a separator.
		assertEquals(List.of("Column,Data Domain,% Data Conformance,% Null,Column Name Match,Data Domain Group,Documented Datatype,",
				"EMAIL,,,,,,,", ",Email,95.00,0.00,Yes,Contact,string(100),", "PHONE,,,,,,,"), lines.subList(0, 4));

		ProfileExportDetail xlsx = ColumnProfileResultsUtil.exportProfileResultsSummary(context("xlsx"), summary);
		// The export adds the format as the extension to the base name "Customers_dd".
		assertEquals("Customers_dd.xlsx", xlsx.getExportFileName());
		try (InputStream in = new FileInputStream(new File(xlsx.getExportFilePath(), xlsx.getExportFileName()));
				XSSFWorkbook workbook = new XSSFWorkbook(in)) {
			// Only three of the four sheets are checked below.
			assertEquals(4, workbook.getNumberOfSheets());
			Sheet byColumn = workbook.getSheet("By Column");
			// POI counts rows and cells from 0, so row 1 is the second row of the sheet.
			assertEquals("Profile: Customers", text(byColumn.getRow(1), 0));
			// column headers, then each column's row with its domains grouped under it
			assertEquals("Column", text(byColumn.getRow(3), 0));
			// Column 9 holds Verified, and the Email row shows Yes because its details are marked
			// validated.
			assertEquals("Verified", text(byColumn.getRow(3), 9));
			assertEquals("EMAIL", text(byColumn.getRow(4), 0));
			assertEquals("Email", text(byColumn.getRow(5), 1));
			assertEquals("95.00", text(byColumn.getRow(5), 2));
			assertEquals("Yes", text(byColumn.getRow(5), 9));
			// Outline level 1 groups the domain row under the EMAIL row above it.
			assertEquals(1, byColumn.getRow(5).getOutlineLevel());

			Sheet byGroup = workbook.getSheet("By Data Domain Group");
			assertEquals("Contact", text(byGroup.getRow(4), 0));
			// Phone has a null group, so it is listed under Undefined. Its column PHONE appears in
			// the second cell two rows lower.
			assertEquals("Undefined", text(byGroup.getRow(7), 0));
			assertEquals("PHONE", text(byGroup.getRow(9), 1));

			Sheet properties = workbook.getSheet("Properties");
			assertEquals("Profile Properties", text(properties.getRow(3), 0));
			assertEquals("Customers", text(properties.getRow(5), 1));
			// The profile URL from the context becomes a hyperlink, not plain text.
			assertEquals("http://localhost/profiles/customers",
					properties.getRow(9).getCell(1).getHyperlink().getAddress());
		}

		// only data domain results export
		assertThrows(RuntimeException.class,
				() -> ColumnProfileResultsUtil.exportProfileResultsSummary(context("xlsx"), new IProfileExportSummary() {
				}));
	}

	@Test
	void quotesACsvFieldThatHoldsAComma() throws Exception {
		ProfileDDSummaryInfo summary = summary();
		// A comma inside the group value makes the CSV writer wrap that field in double quotes.
		summary.getColumnSummaryDetails().get(0).getDomainDiscoverySummaryDetails().get(0).setDomainGroups("Contact,Billing");
		ProfileExportDetail csv = ColumnProfileResultsUtil.exportProfileResultsSummary(context("csv"), summary);
		List<String> lines = Files.readAllLines(folder.resolve(csv.getExportFileName()), StandardCharsets.UTF_8);
		assertEquals(",Email,95.00,0.00,Yes,\"Contact,Billing\",string(100),", lines.get(2));
	}

	@Test
	void reportsACsvFileThatCannotBeWritten() {
		ProfileExportContext context = context("csv");
		// The subfolder does not exist, so the CSV cannot be written, and the error carries a
		// fixed message.
		context.setFileLocation(folder.resolve("missing").toString());
		RuntimeException e = assertThrows(RuntimeException.class,
				() -> ColumnProfileResultsUtil.exportProfileResultsSummary(context, summary()));
		assertEquals("The data domain discovery results could not be exported.", e.getMessage());
	}

	private ProfileExportContext context(String format) {
		ProfileExportContext context = ModelIFactory.I_INSTANCE.createProfileExportContext();
		// This result type makes the utility choose the data domain export.
		context.setProfileResultType(IProfileExportFactory.DATA_DOMAIN_DISCVOERY_EXPORT);
		context.setFileFormat(format);
		context.setFileLocation(folder.toString());
		context.setExportFileName("Customers_dd");
		context.setLocaleLanguage("en");
		context.setLocaleCountry("US");
		context.setProfileName("Customers");
		context.setProfileDesc("Customer data domains");
		context.setProfileUrl("http://localhost/profiles/customers");
		context.setLocation("/Project/Profiles");
		context.setLastModifiedOn("0");
		context.setClientType(IProfileExportFactory.AT_CLIENT);
		return context;
	}

	private static ProfileDDSummaryInfo summary() {
		ProfileDDSummaryDetails email = details("EMAIL", "Email", "95.00", "0.00", "Yes", "Contact", "string(100)", true);
		ProfileDDSummaryDetails phone = details("PHONE", "Phone", "80.00", "5.00", "No", null, "string(20)", false);
		ProfileDDSummaryInfo summary = new ProfileDDSummaryInfo();
		// The column containers and the domain containers share the same two details objects. Only
		// the Contact group is built.
		summary.getColumnSummaryDetails().add(container("EMAIL", ProfileDDSummaryContainer.ContainerType.Column, email));
		summary.getColumnSummaryDetails().add(container("PHONE", ProfileDDSummaryContainer.ContainerType.Column, phone));
		ProfileDDSummaryContainer emailDomain = container("Email", ProfileDDSummaryContainer.ContainerType.Domain, email);
		// Only the Email domain gets a group name.
		emailDomain.setDomainGrpsName("Contact");
		summary.getDomainSummaryDetails().add(emailDomain);
		summary.getDomainSummaryDetails().add(container("Phone", ProfileDDSummaryContainer.ContainerType.Domain, phone));
		ProfileDDSummaryContainer contact = container("Contact", ProfileDDSummaryContainer.ContainerType.DomainGroup);
		contact.getDomainGroupDetails().add(emailDomain);
		summary.getDomainGrpSummaryDetails().add(contact);
		return summary;
	}

	private static ProfileDDSummaryContainer container(String name, ProfileDDSummaryContainer.ContainerType type,
			ProfileDDSummaryDetails... details) {
		ProfileDDSummaryContainer container = new ProfileDDSummaryContainer();
		container.setContainerName(name);
		container.setContainerType(type);
		container.getDomainDiscoverySummaryDetails().addAll(List.of(details));
		return container;
	}

	private static ProfileDDSummaryDetails details(String column, String domain, String conformance, String nulls,
			String nameMatch, String group, String dataType, boolean validated) {
		ProfileDDSummaryDetails details = new ProfileDDSummaryDetails();
		details.setColumnName(column);
		details.setDomainName(domain);
		details.setSatisfyPercent(conformance);
		// The count of 95 and the total of 100 rows are the same for every detail the helper
		// builds.
		details.setSatisfyCount("95");
		details.setNullPercent(nulls);
		details.setTotalRows(100);
		details.setMetaDataMatch(nameMatch);
		details.setDomainGroups(group);
		details.setDataType(dataType);
		details.setValidated(validated);
		details.setProfileRunTime(new Date(0));
		details.setDataInference(true);
		details.setMetaDataInference(true);
		return details;
	}

	private static String text(Row row, int column) {
		// Every checked cell must hold a string value.
		return row.getCell(column).getStringCellValue();
	}
}
