package com.valmeto.edit.configurator;

import com.valmeto.platform.edit.mapping.instance.expression.ExpressionTxInstanceEditor;
import com.valmeto.platform.edit.mapping.mapplet.MappletEditor;
import com.valmeto.platform.editfw.editdomain.EditDomainManager;
import com.valmeto.platform.editfw.editdomain.EditServiceRegistry;
import com.valmeto.platform.editfw.editor.EditDomainMediator;
import com.valmeto.platform.editfw.resource.TransientResourceManager;

/**
 * Stand-in for the configurator of the design tool's core edit services. The design tool and its edit
 * framework are the host of the profiling tools and not part of this code base; this stand-in hands out the
 * few services the profiling tools use (see com.valmeto.platform.editfw.editdomain.EditDomainManager).
 */
public final class CoreServicesConfigurator {

	private static final EditDomainManager DOMAIN_MANAGER = new EditDomainManager();
	private static final EditServiceRegistry SERVICE_REGISTRY = new EditServiceRegistry();
	private static final TransientResourceManager TRANSIENT_RESOURCE_MANAGER = new TransientResourceManager();
	private static final MappletEditor MAPPLET_EDITOR = new MappletEditor();
	private static final ExpressionTxInstanceEditor EXPRESSION_INSTANCE_EDITOR = new ExpressionTxInstanceEditor();

	static {
		SERVICE_REGISTRY.register(EditDomainMediator.class, new EditDomainMediator());
	}

	private CoreServicesConfigurator() {
	}

	public static EditServiceRegistry getServiceRegistry() {
		return SERVICE_REGISTRY;
	}

	public static EditDomainManager getDomainManager() {
		return DOMAIN_MANAGER;
	}

	public static TransientResourceManager getTransientResourceManager() {
		return TRANSIENT_RESOURCE_MANAGER;
	}

	public static MappletEditor getMappletEditor() {
		return MAPPLET_EDITOR;
	}

	public static ExpressionTxInstanceEditor getExpressionInstanceEditor() {
		return EXPRESSION_INSTANCE_EDITOR;
	}
}
