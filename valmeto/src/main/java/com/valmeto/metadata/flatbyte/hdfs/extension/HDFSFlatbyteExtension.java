/*
 * Extends the common flat-byte extension with connection details and compression settings, exposed
 * as typed accessors. connectionName also has a $-suffixed Parameter counterpart. ICLASS and the
 * Properties constants come from the extension package's metadata when the interface and nested
 * class are initialized.
 */
package com.valmeto.metadata.flatbyte.hdfs.extension;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.flatbyte.common.extension.FlatbyteExtension;
import com.valmeto.metadata.flatbyte.hdfs.extension.impl.HDFSFlatbyteExtensionImpl;

public interface HDFSFlatbyteExtension extends FlatbyteExtension {
	IClass ICLASS = ExtensionIPackage.I_INSTANCE.getHDFSFlatbyteExtensionIClass();

	ConnectInfo getConnectInfo();
	void setConnectInfo(ConnectInfo value);

	String getConnectionName();
	void setConnectionName(String value);

	Parameter getConnectionName$();
	void setConnectionName$(Parameter value);

	String getCompressionFormat();
	void setCompressionFormat(String value);

	String getCompressionCodec();
	void setCompressionCodec(String value);

	public static class Properties extends FlatbyteExtension.Properties {
		public static IProperty CONNECT_INFO = null;
		public static IProperty CONNECTION_NAME = null;
		public static IProperty CONNECTION_NAME$ = null;
		public static IProperty COMPRESSION_FORMAT = null;
		public static IProperty COMPRESSION_CODEC = null;

		static {
			// This block must stay below the null field initializers, because they run first in
			// textual order and would otherwise reset what initIProperties sets.
			HDFSFlatbyteExtensionImpl.initIProperties();
		}
	}
}
