/*
 * Declares a task input that carries a BoxedReceiverObject. Its Properties holder extends
 * TaskInput.Properties and hands initialization of BOXED_RECEIVER_OBJECT to
 * BoxedReceiverTaskInputImpl.initIProperties when Properties is first used.
 */
package com.valmeto.metadata.common.binding;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.binding.impl.BoxedReceiverTaskInputImpl;
import com.valmeto.metadata.common.property.BoxedReceiverObject;

public interface BoxedReceiverTaskInput extends TaskInput {
	IClass ICLASS = BindingIPackage.I_INSTANCE.getBoxedReceiverTaskInputIClass();

	BoxedReceiverObject getBoxedReceiverObject();
	void setBoxedReceiverObject(BoxedReceiverObject value);

	public static class Properties extends TaskInput.Properties {
		public static IProperty BOXED_RECEIVER_OBJECT = null;

		static {
			BoxedReceiverTaskInputImpl.initIProperties();
		}
	}
}
