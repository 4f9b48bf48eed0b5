package com.valmeto.platform.editfw.editdomain;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the design tool's edit framework (see {@link EditDomainManager}): an edit context,
 * holding the commands queued by the editors until the context is evaluated.
 */
public final class ContextHandle {

	private final ModelObjects model = new ModelObjects();
	private final List<Runnable> commands = new ArrayList<Runnable>();
	private boolean released;

	ContextHandle() {
	}

	/** Queues an editor command, run when the context is evaluated. */
	public void queue(Runnable command) {
		if (released) {
			throw new IllegalStateException("The edit context was released");
		}
		commands.add(command);
	}

	/** The model the commands of this context build. */
	public ModelObjects getModel() {
		return model;
	}

	void evaluate() {
		List<Runnable> queued = new ArrayList<Runnable>(commands);
		commands.clear();
		for (Runnable command : queued) {
			command.run();
		}
	}

	void release() {
		commands.clear();
		released = true;
	}
}
