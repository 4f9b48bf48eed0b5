package com.valmeto.jdbc.oraclebase;

import java.util.Properties;

/**
 * Settings of one connection: the properties parsed from the URL, with the user and passwords kept
 * as characters apart from the plain properties.
 */
public class ConnectionProperties extends Properties
{
    /**
     * These are kept outside the Properties table, so they are not among its string entries.
     */
    private char[] user;

    private char[] password;

    private char[] newPassword;

    /**
     * Set the option that asks the server to re-execute a statement that was not described.
     */
    public boolean reexecuteOnly;

    public void setUser(char[] user)
    {
        // The caller's array is stored as it is, so later changes to that array show here.
        this.user = user;
    }

    public char[] getUser()
    {
        return user;
    }

    public void setPassword(char[] password)
    {
        this.password = password;
    }

    public char[] getPassword()
    {
        return password;
    }

    public void setNewPassword(char[] newPassword)
    {
        this.newPassword = newPassword;
    }

    public char[] getNewPassword()
    {
        return newPassword;
    }
}
