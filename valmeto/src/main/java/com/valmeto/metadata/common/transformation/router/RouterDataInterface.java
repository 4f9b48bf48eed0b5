/*
 * Declares the router data interface: its fields come as a list of RouterField, and it carries a
 * data condition string with a getter and setter.
 */
package com.valmeto.metadata.common.transformation.router;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.router.impl.RouterDataInterfaceImpl;
import java.util.List;

public interface RouterDataInterface extends TransformationDataInterface {
	IClass ICLASS = RouterIPackage.I_INSTANCE.getRouterDataInterfaceIClass();

	List<RouterField> getRouterFields();
	boolean hasRouterFields();

	String getDataCondition();
	void setDataCondition(String value);

	public static class Properties extends TransformationDataInterface.Properties {
		public static IProperty ROUTER_FIELDS = null;
		/**
		 * Both handles stay null until the static block's call to initIProperties fills them from
		 * the class's property list.
		 */
		public static IProperty DATA_CONDITION = null;

		static {
			RouterDataInterfaceImpl.initIProperties();
		}
	}
}
