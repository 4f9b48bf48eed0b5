/*
 * Creates a relational SDK connect info through RelationalIFactory and checks that its attributes
 * can be read through the getters and through the IObjectInfo of IMFRuntime. It also checks that
 * the password setter stores an encrypted value while the plain getters return decrypted text.
 */
package com.valmeto.metadata.infasdk.connectinfo.relational;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.utils.IMFCryptographer;

import org.junit.jupiter.api.Test;

/**
 * A relational SDK connect info created through RelationalIFactory keeps its attributes,
 * and stores its passwords encrypted while reading them back decrypted.
 */
class RelationalSDKConnectInfoTest {

	@Test
	void keepsAttributesAndStoresPasswordsEncrypted() {
		RelationalIFactory factory = RelationalIFactory.I_INSTANCE;
		RelationalSDKConnectInfo1 connectInfo = factory.createRelationalSDKConnectInfo1();
		connectInfo.setName("orders");
		SmallString host = factory.createSmallString();
		host.setValue("db.example");
		connectInfo.setHostname(host);
		connectInfo.setPort(1521);
		connectInfo.setQuoteChar(QuoteCharEnum.BACK_QUOTE);

		// The same values are read both through typed getters and through this generic property
		// view, keyed by the Properties constants.
		IObjectInfo info = IMFRuntime.getInstance().getIObjectInfo(connectInfo);
		assertEquals("db.example", connectInfo.getHostname().getValue());
		assertEquals(1521, info.get(RelationalBaseSDKConnectInfo.Properties.PORT));
		assertEquals(QuoteCharEnum.BACK_QUOTE, info.get(RelationalBaseSDKConnectInfo.Properties.QUOTE_CHAR));

		connectInfo.setPassword("tiger");
		// Passing true returns the stored form, which must differ from the plain text and decrypt
		// back to it.
		String stored = connectInfo.getPassword(true);
		assertNotEquals("tiger", stored);
		assertEquals("tiger", IMFCryptographer.decryptData(stored));
		assertEquals("tiger", connectInfo.getPassword());
		assertEquals("tiger", info.get(RelationalBaseSDKConnectInfo.Properties.PASSWORD));

		// The true flag marks the argument as already encrypted, so the getter must decrypt it
		// back to scott.
		connectInfo.setMetadataConnPassword(IMFCryptographer.encryptData("scott"), true);
		assertEquals("scott", connectInfo.getMetadataConnPassword());
	}
}
