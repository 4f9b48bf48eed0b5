package com.valmeto.platform.edit.mapping;

import com.valmeto.platform.edit.core.PlatformDataType;
import com.valmeto.platform.editfw.editdomain.ModelObjects;

/**
 * Part of the stand-in for the design tool's edit framework (see
 * com.valmeto.platform.editfw.editdomain.EditDomainManager): a transformation instance of a mapping, made by
 * an editor command (a transformation of one group, and the instance with a port per field), filled once the
 * command has run.
 */
public final class TxInstanceHandle {

	private final String name;
	private Object instance;
	private Object group;

	public TxInstanceHandle(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Object getInstance() {
		return instance;
	}

	public Object getGroup() {
		return group;
	}

	/**
	 * Creates the transformation of the given class with one group named after the instance, and its
	 * instance in the mapping.
	 */
	public void create(ModelObjects model, Object mapping, String txClass, String groupClass, boolean input,
			boolean output) {
		Object tx = model.create(txClass);
		model.set(tx, "name", name);
		group = model.create(groupClass);
		model.set(group, "name", name);
		model.set(group, "input", input);
		model.set(group, "output", output);
		model.list(tx, "txInterfaces").add(group);
		model.list(mapping, "transformations").add(tx);
		instance = model.create("com.valmeto.metadata.common.mapping.Instance");
		model.set(instance, "name", name);
		model.set(instance, "transformation", tx);
		model.list(mapping, "instances").add(instance);
	}

	/** Adds a field of the given class to the group, and its port to the instance; returns the field. */
	public Object addField(ModelObjects model, String fieldClass, String fieldName, PlatformDataType type,
			int precision, int scale, boolean input, boolean output) {
		Object field = model.create(fieldClass);
		model.set(field, "name", fieldName);
		model.set(field, "type", type == null ? null : model.platformType(type.getName()));
		model.set(field, "precision", precision);
		model.set(field, "scale", scale);
		model.set(field, "input", input);
		model.set(field, "output", output);
		model.list(group, "txFields").add(field);
		Object port = model.create("com.valmeto.metadata.common.mapping.TransformationFieldPort");
		model.set(port, "transformationField", field);
		model.list(instance, "ports").add(port);
		return field;
	}
}
