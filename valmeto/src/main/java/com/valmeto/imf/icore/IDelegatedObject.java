package com.valmeto.imf.icore;

/**
 * IDelegatedObject supports the delegation pattern, i.e. an object implementing this interface is an object, which is
 * backed by another implementation.
 * <p><i>Internal Use Only<i>
 */
public interface IDelegatedObject {
    /**
     * @return Returns the delegatee of this object, i.e. the object, that is actually backing this object
     */
    public <T> T getDelegatee();
}
