/*
 * Marshals a ComponentId to and from a CORBA stream as two strings, name then version; read must
 * consume the fields in the same order that write emits them.
 */
package scs.core;

public final class ComponentIdHelper {

    public static scs.core.ComponentId read(org.omg.CORBA.portable.InputStream _in) {
        scs.core.ComponentId _result = new scs.core.ComponentId();
        _result.name = _in.read_string();
        _result.version = _in.read_string();
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, scs.core.ComponentId s) {
        _out.write_string(s.name);
        _out.write_string(s.version);
    }
}
