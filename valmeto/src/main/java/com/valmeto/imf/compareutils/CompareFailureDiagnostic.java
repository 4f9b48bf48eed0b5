/*
 * Holds the outcome of one failed comparison: the two differing objects, the path leading to them
 * and a message describing the failure.
 */
package com.valmeto.imf.compareutils;

import com.valmeto.imf.icore.IObjectInfo;

public class CompareFailureDiagnostic {
	private Object leftFailedObject;
	private Object rightFailedObject;
	private String failedObjectPath;
	private String failureInfo;
				
	/**
	 * Each IObjectInfo is unwrapped to its associated object, so the getters return the plain
	 * model objects, not their infos.
	 */
	CompareFailureDiagnostic(IObjectInfo leftFailedObjInfo, IObjectInfo rightFailedObjInfo, String objectPath, String failureMsg){
		this.leftFailedObject = leftFailedObjInfo.getAssociatedObject();
		this.rightFailedObject = rightFailedObjInfo.getAssociatedObject();
		this.failureInfo = failureMsg;
		this.failedObjectPath = objectPath;
	}
	
	public String getFailureInfo(){
		return failureInfo;
	}
	
	public Object getLeftFailedObject(){
		return leftFailedObject;
	}
	
	public Object getRightFailedObject(){
		return rightFailedObject;
	}
	
	public String getFailedObjectPath(){
		return failedObjectPath;
	}
	
}
