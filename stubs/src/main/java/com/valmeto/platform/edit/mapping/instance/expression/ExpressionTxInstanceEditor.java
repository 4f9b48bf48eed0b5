package com.valmeto.platform.edit.mapping.instance.expression;

import com.valmeto.platform.edit.core.PlatformDataType;
import com.valmeto.platform.edit.mapping.TxInstanceHandle;
import com.valmeto.platform.edit.mapping.mapplet.MappletHandle;
import com.valmeto.platform.editfw.editdomain.ContextHandle;

/**
 * Stand-in for the expression instance editor of the design tool's edit framework (see
 * com.valmeto.platform.editfw.editdomain.EditDomainManager), with only the commands the profiling tools
 * use: create an expression transformation instance in a mapplet and add its fields. Each command is
 * queued in the context and builds the model objects when the context is evaluated.
 */
public class ExpressionTxInstanceEditor {

	private static final String EXPRESSION = "com.valmeto.metadata.common.transformation.expression.";

	public InstanceCreation createTxInstance(ContextHandle context, MappletHandle mapplet, String name) {
		return new InstanceCreation(context, mapplet, name);
	}

	/**
	 * A field of the expression instance: a pass-through field (input and output) unless it is made input
	 * only or given an expression (output only).
	 */
	public FieldCreation createField(ContextHandle context, TxInstanceHandle instance, String name,
			PlatformDataType type) {
		return new FieldCreation(context, instance, name, type);
	}

	/** The settings of a new expression instance. */
	public static final class InstanceCreation {
		private final ContextHandle context;
		private final MappletHandle mapplet;
		private final String name;

		InstanceCreation(ContextHandle context, MappletHandle mapplet, String name) {
			this.context = context;
			this.mapplet = mapplet;
			this.name = name;
		}

		public TxInstanceHandle queue() {
			final TxInstanceHandle instance = new TxInstanceHandle(name);
			context.queue(new Runnable() {
				public void run() {
					instance.create(context.getModel(), mapplet.getMapping(), EXPRESSION + "ExpressionTx",
							EXPRESSION + "ExpressionDataInterface", true, true);
				}
			});
			return instance;
		}
	}

	/** The settings of a new expression field. */
	public static final class FieldCreation {
		private final ContextHandle context;
		private final TxInstanceHandle instance;
		private final String name;
		private final PlatformDataType type;
		private boolean inputOnly;
		private String expression;
		private int precision;
		private int scale;

		FieldCreation(ContextHandle context, TxInstanceHandle instance, String name, PlatformDataType type) {
			this.context = context;
			this.instance = instance;
			this.name = name;
			this.type = type;
		}

		public FieldCreation inputOnly() {
			this.inputOnly = true;
			return this;
		}

		public FieldCreation expression(String expression) {
			this.expression = expression;
			return this;
		}

		public FieldCreation precision(int precision) {
			this.precision = precision;
			return this;
		}

		public FieldCreation scale(int scale) {
			this.scale = scale;
			return this;
		}

		public void queue() {
			context.queue(new Runnable() {
				public void run() {
					Object field = instance.addField(context.getModel(), EXPRESSION + "ExpressionField", name, type,
							precision, scale, expression == null, !inputOnly);
					if (expression != null) {
						context.getModel().set(field, "expression", expression);
					}
				}
			});
		}
	}
}
