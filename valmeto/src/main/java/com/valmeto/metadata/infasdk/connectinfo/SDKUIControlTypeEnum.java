/*
 * Lists UI control kinds, each with an explicit int code that get maps back to its constant; here
 * the codes run 0 through 5 in declaration order, and toString gives the constant's name.
 */
package com.valmeto.metadata.infasdk.connectinfo;

import com.valmeto.imf.icore.internal.IEnumInternal;

@SuppressWarnings({"all"})
public enum SDKUIControlTypeEnum implements IEnumInternal {
	TEXT (0),
	COMBO (1),
	CUSTOM (2),
	CHECKBOX (3),
	SPINNER (4),
	NONE (5);
	
	private static final long serialVersionUID = -2617546315078990591L;

	private int ordinalValue;
	
    private SDKUIControlTypeEnum(int ordinalValue) {
        this.ordinalValue = ordinalValue;
    }
	
	public int getOrdinalValue() {
		return ordinalValue;
	}

	// Compares the argument with each constant's code in turn, so get(4) returns SPINNER, while a
	// code with no match, such as 6 or -1, returns null and callers must check for it.
	public static SDKUIControlTypeEnum get(int ordinalValue) {
		if (ordinalValue == TEXT.ordinalValue) {
			return TEXT;
		}
		else if (ordinalValue == COMBO.ordinalValue) {
			return COMBO;
		}
		else if (ordinalValue == CUSTOM.ordinalValue) {
			return CUSTOM;
		}
		else if (ordinalValue == CHECKBOX.ordinalValue) {
			return CHECKBOX;
		}
		else if (ordinalValue == SPINNER.ordinalValue) {
			return SPINNER;
		}
		else if (ordinalValue == NONE.ordinalValue) {
			return NONE;
		}
		else {
			return null;
		}
	}

	public String toString() {
		return name();
	}

}
