/*
 * Declares a metadata object that holds one reference, a ReferenceTable. Its REF_TABLE handle is
 * filled by DictionaryImpl.initIProperties when Properties is first loaded. It extends no other
 * interface.
 */
package com.valmeto.metadata.common.transformation.dqdict;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.dqdict.impl.DictionaryImpl;
import com.valmeto.rtm.metadata.ReferenceTable;

public interface Dictionary {
	IClass ICLASS = DqdictIPackage.I_INSTANCE.getDictionaryIClass();

	ReferenceTable getRefTable();
	void setRefTable(ReferenceTable value);

	public static class Properties {
		public static IProperty REF_TABLE = null;

		static {
			DictionaryImpl.initIProperties();
		}
	}
}
