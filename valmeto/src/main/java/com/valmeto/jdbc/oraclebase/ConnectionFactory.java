package com.valmeto.jdbc.oraclebase;

/**
 * This class creates connect driver specific connection.
 */

public class ConnectionFactory
{
    // RCS footprint and version
    private static String footprint = "$Revision:   3.7.4.0  $";

    /**
     * Set once during class initialisation and shared by every caller; replacing it changes how
     * all later objects are built.
     */
    public static BaseClassCreator classCreator = null;

    // Determine which classCreator to use at runtime based on the JVM version
    static
    {
        // Below 1.6 the constructors are called directly; from 1.6 on, classes are loaded by name.
        if (com.valmeto.oracleutil.JvmInfo.version() < 1.6)
        {
            classCreator = new DirectClassCreator();
        }
        else
        {
            classCreator = new ReflectiveClassCreator();
        }
    }

/**
 * Extract the driver name from the class name.
 */
    protected static String driverName(BaseDriver currdriver)
    {
        // toString of the driver must contain "Driver" after its last dot, or extractName throws.
        return extractName(currdriver.toString(), "Driver");
    }

/**
 * Creates a connection for the given driver.
 */
    protected static BaseConnection connectDriver(BaseDriver pClass)
    {
        return connect(driverName(pClass));
    }

/**
 * Creates a connection for the driver name and attaches the driver
 * specific implementation connection, which is looked up by name.
 */
    public static BaseConnection connect(String pClass)
    {
        BaseConnection pConn = classCreator.createConnection();
        // implConnection returns null on any failure, so the connection can end up with no
        // implementation attached.
        pConn.implConnection = implConnection(pClass);
        pConn.driverName = pClass;
        return pConn;
    }

    public static TypeUtil implConnection(String pClass)
    {
        TypeUtil physical = null;
        try
        {
            // For "Oracle" this builds com.valmeto.jdbc.oracle.OracleImplConnection; the
            // package is lower case and the class keeps the given case.
            physical = (TypeUtil) Class.forName("com.valmeto.jdbc."
                + pClass.toLowerCase() + "." + pClass + "ImplConnection").newInstance();
        }
        catch(Exception e)
        {
            ;
        }
        return physical;
    }

    public static BaseURLParser urlParser(String pClass)
    {
        BaseURLParser u = null;
        try
        {
            u = (BaseURLParser) Class.forName("com.valmeto.jdbc."
                + pClass.toLowerCase() + "." + pClass + "URLParser").newInstance();
        }
        catch(ClassNotFoundException e)
        {
            u = new BaseURLParserConnectDrivers();
        }
        catch(InstantiationException | IllegalAccessException e)
        {
            ;
        }
        return u;
    }

    public static String extractName(String pClass, String pDriver)
    {
        int lposLast = 0, lpos = 0, spos = 0, len = 0;
        lpos = 0;
        // Finds the start of the text after the last dot; for "a.b.OracleDriver@1f" with "Driver"
        // the result is "Oracle".
        do
        {
            spos = lpos;
            lpos = pClass.indexOf(".",spos+1);
        }while(lpos != -1);
        lposLast = spos + 1;
        // If pDriver is absent, indexOf gives -1 and substring throws
        // StringIndexOutOfBoundsException.
        return pClass.substring(lposLast, pClass.indexOf(pDriver, lposLast));
    }

/**
 * True unless the driver package name contains "sun.sql".
 */
    public static boolean isNotSunSql()
    {
        return (("com.valmeto".indexOf("sun.sql") == -1));
    }
}
