package com.valmeto.pcsf.authenticationframework.impl;

import com.valmeto.pcsf.authenticationframework.AuthenticationInfo;

/**
 * A client known by no name.
 */
public class AnonymousAuthInfoImpl implements AuthenticationInfo {
}
