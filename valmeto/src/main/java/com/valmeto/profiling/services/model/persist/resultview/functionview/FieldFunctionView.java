/*
 * Declares a function view tied to one profiled field, adding profileableFieldView to the name and
 * type inherited from FunctionDefinitionView.
 */
package com.valmeto.profiling.services.model.persist.resultview.functionview;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.resultview.functionview.impl.FieldFunctionViewImpl;
import com.valmeto.profiling.services.model.persist.resultview.sourceview.FieldView;

public interface FieldFunctionView extends FunctionDefinitionView {
	IClass ICLASS = FunctionviewIPackage.I_INSTANCE.getFieldFunctionViewIClass();

	FieldView getProfileableFieldView();
	void setProfileableFieldView(FieldView value);

	public static class Properties extends FunctionDefinitionView.Properties {
		public static IProperty PROFILEABLE_FIELD_VIEW = null;

		static {
			// Properties extends FunctionDefinitionView.Properties, so Java initializes that class
			// first and fills the inherited constants; PROFILEABLE_FIELD_VIEW stays null until
			// this block runs.
			FieldFunctionViewImpl.initIProperties();
		}
	}
}
