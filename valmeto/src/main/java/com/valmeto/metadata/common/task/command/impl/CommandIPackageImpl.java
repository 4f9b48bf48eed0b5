/*
 * Builds the runtime metadata for the command package: CommandTask with two properties and
 * CommandTaskConfig with three. init() holds the registry lock while it allocates the classes and
 * properties, registers the package, and then names them. That last phase sets CommandTask's
 * superclass from the task package and types the config properties with classes from the property
 * package. CommandTask is external and the config class is internal.
 */
package com.valmeto.metadata.common.task.command.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.property.impl.PropertyIPackageImpl;
import com.valmeto.metadata.common.task.command.CommandIFactory;
import com.valmeto.metadata.common.task.command.CommandIPackage;
import com.valmeto.metadata.common.task.impl.TaskIPackageImpl;

public final class CommandIPackageImpl extends IPackageImpl implements CommandIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * c holds CommandTask at 0 and CommandTaskConfig at 1; p holds the task's two properties
	 * followed by the config's three.
	 */
	private final IClass[] c = new IClass[2];
	private final IProperty[] p = new IProperty[5];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private CommandIPackageImpl() {
		super(CommandIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static CommandIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(CommandIPackage.I_QUALIFIED_NAME)) return (CommandIPackage) runtime.getIPackageForName(CommandIPackage.I_QUALIFIED_NAME);
			CommandIPackageImpl pkg = new CommandIPackageImpl();
			pkg.createPackageContents();
			runtime.registerPackage(pkg);
			pkg.initializePackageContents();
			return pkg;
		}
	}

	public String getGeneratedWithIMFVersion() {
		return "9.5.0";
	}

	public String getQualifiedName() {
		return I_QUALIFIED_NAME;
	}

	public IFactory getFactory() {
		return CommandIFactory.I_INSTANCE;
	}

	public IClass getCommandTaskIClass() {
		return c[0];
	}

	public IClass getCommandTaskConfigIClass() {
		return c[1];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// Property IDs 2 and 3 on CommandTask match the positions CommandTaskImpl reads from
		// getAllProperties(true) and the cases of its iGet and iSet switches, while the config's
		// IDs start at 0; changing an ID here means changing those switches too.
		p[0] = createIProperty(c[0], 2);
		p[1] = createIProperty(c[0], 3);
		c[1] = createIClass(1);
		p[2] = createIProperty(c[1], 0);
		p[3] = createIProperty(c[1], 1);
		p[4] = createIProperty(c[1], 2);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("command");
		setNsPrefix("com.valmeto.metadata.common.task");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TaskIPackageImpl.init().getAbstractTaskIClass());
		initIClass(c[0], "CommandTask", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// command is a string with bounds 1 to 1 and an empty-string default, matching the empty
		// string CommandTaskImpl starts with and stores for null.
		initIProperty(p[0], ICoreDatatypes.I_STRING, "command", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// commandTaskConfig is typed by c[1] before c[1] is initialized on the next line, relying
		// on the object allocated in createPackageContents.
		initIProperty(p[1], c[1], "commandTaskConfig", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "CommandTaskConfig", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The boxed receiver classes that type the three config properties come from the property
		// package through its init().
		initIProperty(p[2], PropertyIPackageImpl.init().getStringBoxedReceiverObjectIClass(), "workingDirectory", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], PropertyIPackageImpl.init().getIntegerBoxedReceiverObjectIClass(), "stdOutLength", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], PropertyIPackageImpl.init().getIntegerBoxedReceiverObjectIClass(), "stdErrorLength", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
