/*
 * Describes a read-data-object transformation: a canonical data object, a lookup condition string,
 * input and output flags, and a list of read interfaces. The property handles in Properties start
 * as null. ReadTxImpl.initIProperties fills them from the package's ReadTx class when Properties
 * is first initialized.
 */
package com.valmeto.metadata.common.transformation.readdataobject;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.readdataobject.impl.ReadTxImpl;
import java.util.List;

public interface ReadTx extends AbstractTransformation {
	IClass ICLASS = ReaddataobjectIPackage.I_INSTANCE.getReadTxIClass();

	CanonicalDataObject getDataObject();
	void setDataObject(CanonicalDataObject value);

	String getLookupCondition();
	void setLookupCondition(String value);

	boolean isInput();
	void setInput(boolean value);

	boolean isOutput();
	void setOutput(boolean value);

	List<ReadInterface> getReadInterface();
	boolean hasReadInterface();

	public static class Properties extends AbstractTransformation.Properties {
		public static IProperty DATA_OBJECT = null;
		public static IProperty LOOKUP_CONDITION = null;
		public static IProperty INPUT = null;
		public static IProperty OUTPUT = null;
		public static IProperty READ_INTERFACE = null;

		static {
			ReadTxImpl.initIProperties();
		}
	}
}
