/*
 * Declares the write-transaction metadata type: an AbstractTransformation that holds one
 * CanonicalDataObject and a list of WriteInterface entries.
 */
package com.valmeto.metadata.common.transformation.writedataobject;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.writedataobject.impl.WriteTxImpl;
import java.util.List;

public interface WriteTx extends AbstractTransformation {
	IClass ICLASS = WritedataobjectIPackage.I_INSTANCE.getWriteTxIClass();

	CanonicalDataObject getDataObject();
	void setDataObject(CanonicalDataObject value);

	List<WriteInterface> getWriteInterface();
	boolean hasWriteInterface();

	public static class Properties extends AbstractTransformation.Properties {
		/**
		 * Both handles start null and are filled by the static block below through
		 * WriteTxImpl.initIProperties, so they are only usable once Properties has been loaded.
		 */
		public static IProperty DATA_OBJECT = null;
		public static IProperty WRITE_INTERFACE = null;

		static {
			WriteTxImpl.initIProperties();
		}
	}
}
