package com.valmeto.platform.edit.mapping.mapplet;

import com.valmeto.platform.edit.core.PlatformDataType;
import com.valmeto.platform.edit.mapping.TxInstanceHandle;
import com.valmeto.platform.editfw.editdomain.ContextHandle;
import com.valmeto.platform.editfw.editdomain.ModelObjects;
import com.valmeto.platform.editfw.resource.SavableResourceHandle;

import java.util.List;

/**
 * Stand-in for the mapplet editor of the design tool's edit framework (see
 * com.valmeto.platform.editfw.editdomain.EditDomainManager), with only the commands the profiling tools
 * use: create a mapplet (a mapping with the mapplet characteristic, and the rule characteristic for a rule),
 * add its input and output instances and their fields, link ports of the same name, and group the input
 * groups into interface cardinalities. Each command is queued in the context and builds the model objects
 * when the context is evaluated.
 */
public class MappletEditor {

	private static final String MAPPING = "com.valmeto.metadata.common.mapping.";

	public MappletCreation createMapplet(ContextHandle context, SavableResourceHandle resource, String name) {
		return new MappletCreation(context, resource, name);
	}

	public TxInstanceHandle addInputInstance(ContextHandle context, MappletHandle mapplet, String name) {
		return addInstance(context, mapplet, name, MAPPING + "mapplet.MappletInputTx", MAPPING + "mapplet.MappletInputInterface",
				false, true);
	}

	public TxInstanceHandle addOutputInstance(ContextHandle context, MappletHandle mapplet, String name) {
		return addInstance(context, mapplet, name, MAPPING + "mapplet.MappletOutputTx",
				MAPPING + "mapplet.MappletOutputInterface", true, false);
	}

	private TxInstanceHandle addInstance(final ContextHandle context, final MappletHandle mapplet, String name,
			final String txClass, final String groupClass, final boolean input, final boolean output) {
		final TxInstanceHandle instance = new TxInstanceHandle(name);
		mapplet.putInstance(instance);
		context.queue(new Runnable() {
			public void run() {
				instance.create(context.getModel(), mapplet.getMapping(), txClass, groupClass, input, output);
			}
		});
		return instance;
	}

	/** An input field of the named input instance: it outputs the rows the mapplet takes. */
	public FieldCreation addInputField(ContextHandle context, MappletHandle mapplet, String instanceName,
			String fieldName, PlatformDataType type) {
		return new FieldCreation(context, mapplet.getInstance(instanceName), MAPPING + "mapplet.MappletInputField",
				fieldName, type, false, true);
	}

	/** An output field of the named output instance: it takes the rows the mapplet gives. */
	public FieldCreation addOutputField(ContextHandle context, MappletHandle mapplet, String instanceName,
			String fieldName, PlatformDataType type) {
		return new FieldCreation(context, mapplet.getInstance(instanceName), MAPPING + "mapplet.MappletOutputField",
				fieldName, type, true, false);
	}

	/** Links the output ports of one instance to the input ports of the same name ("*": all names) of another. */
	public LinkCreation link(ContextHandle context, TxInstanceHandle from, TxInstanceHandle to, String fieldName) {
		return new LinkCreation(context, from, to, fieldName);
	}

	/** Gives each input group of the mapplet an interface cardinality of its own, unless it has one. */
	public void syncInterfaceCardinality(final ContextHandle context, final MappletHandle mapplet) {
		context.queue(new Runnable() {
			public void run() {
				ModelObjects model = context.getModel();
				for (Object tx : model.list(mapplet.getMapping(), "transformations")) {
					if (model.isA(tx, MAPPING + "mapplet.MappletInputTx")) {
						List<Object> cardinalities = model.list(tx, "interfaceCardinalities");
						for (Object group : model.list(tx, "txInterfaces")) {
							if (!isGrouped(model, cardinalities, group)) {
								Object cardinality = model.create(MAPPING + "mapplet.MappletInterfaceCardinality");
								model.set(cardinality, "name", model.get(group, "name"));
								model.list(cardinality, "dataInterfaces").add(group);
								cardinalities.add(cardinality);
							}
						}
					}
				}
			}
		});
	}

	private static boolean isGrouped(ModelObjects model, List<Object> cardinalities, Object group) {
		for (Object cardinality : cardinalities) {
			if (model.list(cardinality, "dataInterfaces").contains(group)) {
				return true;
			}
		}
		return false;
	}

	/** The settings of a new mapplet. */
	public static final class MappletCreation {
		private final ContextHandle context;
		private final SavableResourceHandle resource;
		private final String name;
		private String description;
		private boolean rule;

		MappletCreation(ContextHandle context, SavableResourceHandle resource, String name) {
			this.context = context;
			this.resource = resource;
			this.name = name;
		}

		public MappletCreation description(String description) {
			this.description = description;
			return this;
		}

		public MappletCreation asRule() {
			this.rule = true;
			return this;
		}

		public MappletHandle queue() {
			context.queue(new Runnable() {
				public void run() {
					ModelObjects model = context.getModel();
					Object mapping = model.create(MAPPING + "Mapping");
					model.set(mapping, "name", name);
					model.list(mapping, "characteristics").add(model.create(MAPPING + "mapplet.MappletCharacteristic"));
					if (rule) {
						model.list(mapping, "characteristics").add(model.create(MAPPING + "rule.RuleCharacteristic"));
					}
					if (description != null) {
						Object body = model.create("com.valmeto.metadata.common.description.Description");
						model.set(body, "body", description);
						model.list(mapping, "annotations").add(body);
					}
					resource.setContent(mapping);
				}
			});
			return new MappletHandle(resource);
		}
	}

	/** The settings of a new field. */
	public static final class FieldCreation {
		private final ContextHandle context;
		private final TxInstanceHandle instance;
		private final String fieldClass;
		private final String name;
		private final PlatformDataType type;
		private final boolean input;
		private final boolean output;
		private int precision;
		private int scale;

		FieldCreation(ContextHandle context, TxInstanceHandle instance, String fieldClass, String name,
				PlatformDataType type, boolean input, boolean output) {
			this.context = context;
			this.instance = instance;
			this.fieldClass = fieldClass;
			this.name = name;
			this.type = type;
			this.input = input;
			this.output = output;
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
					instance.addField(context.getModel(), fieldClass, name, type, precision, scale, input, output);
				}
			});
		}
	}

	/** The settings of a link between two instances. */
	public static final class LinkCreation {
		private final ContextHandle context;
		private final TxInstanceHandle from;
		private final TxInstanceHandle to;
		private final String fieldName;
		private String outputGroupName;
		private String inputGroupName;

		LinkCreation(ContextHandle context, TxInstanceHandle from, TxInstanceHandle to, String fieldName) {
			this.context = context;
			this.from = from;
			this.to = to;
			this.fieldName = fieldName;
		}

		/** Links only the ports of the source instance's group of this name. */
		public LinkCreation outputGroupName(String outputGroupName) {
			this.outputGroupName = outputGroupName;
			return this;
		}

		/** Links only to the ports of the target instance's group of this name. */
		public LinkCreation inputGroupName(String inputGroupName) {
			this.inputGroupName = inputGroupName;
			return this;
		}

		public void queue() {
			context.queue(new Runnable() {
				public void run() {
					ModelObjects model = context.getModel();
					for (Object fromPort : ports(model, from, outputGroupName, "output")) {
						Object fromName = model.get(model.get(fromPort, "transformationField"), "name");
						if (!"*".equals(fieldName) && !fieldName.equals(fromName)) {
							continue;
						}
						for (Object toPort : ports(model, to, inputGroupName, "input")) {
							if (fromName.equals(model.get(model.get(toPort, "transformationField"), "name"))) {
								model.set(toPort, "fromPort", fromPort);
								model.list(fromPort, "toPorts").add(toPort);
							}
						}
					}
				}
			});
		}

		/** The ports of the instance whose fields have the flag (input or output) set, in the named group. */
		private static List<Object> ports(ModelObjects model, TxInstanceHandle instance, String groupName,
				String flag) {
			List<Object> ports = new java.util.ArrayList<Object>();
			for (Object port : model.list(instance.getInstance(), "ports")) {
				Object field = model.get(port, "transformationField");
				boolean inGroup = groupName == null || (groupName.equals(model.get(instance.getGroup(), "name"))
						&& model.list(instance.getGroup(), "txFields").contains(field));
				if (inGroup && Boolean.TRUE.equals(model.get(field, flag))) {
					ports.add(port);
				}
			}
			return ports;
		}
	}
}
