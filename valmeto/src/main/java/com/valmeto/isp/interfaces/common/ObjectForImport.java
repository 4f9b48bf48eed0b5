package com.valmeto.isp.interfaces.common;

/**
 * One object offered for import into the domain; EdrService verifies and imports connections given as a list of these.
 */
public class ObjectForImport
{
}
