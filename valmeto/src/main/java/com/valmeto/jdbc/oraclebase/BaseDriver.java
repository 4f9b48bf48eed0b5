package com.valmeto.jdbc.oraclebase;

/**
 * Base of the driver classes. ConnectionFactory takes the driver name from the class name of the
 * driver, which ends in "Driver" (OracleDriver gives "Oracle").
 */
public class BaseDriver
{
}
