package com.valmeto.platform.editfw.editdomain;

/**
 * Stand-in for the edit domain manager of the design tool's edit framework. The edit framework is the design
 * tool's host and not part of this code base; this stand-in keeps only what the profiling tools call: edit
 * contexts in which the editors (mapplet and expression instance editors) queue commands, run in order when
 * the context is evaluated, each building the model objects it names.
 */
public class EditDomainManager {

	public ContextHandle createContext() {
		return new ContextHandle();
	}

	/** Runs the commands queued in the context. */
	public void evaluate(ContextHandle contextHandle) {
		contextHandle.evaluate();
	}

	/** Ends the context: commands not evaluated are dropped. */
	public void releaseContext(ContextHandle contextHandle) {
		contextHandle.release();
	}
}
