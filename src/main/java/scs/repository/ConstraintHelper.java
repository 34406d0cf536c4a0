/*
 * Marshals Constraint structs as two strings, key then value, to and from CORBA streams and Any
 * values, and supplies their struct type code.
 */
package scs.repository;

public final class ConstraintHelper {

    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // Built once and cached: a struct type code whose two members are strings with bound
            // 0, meaning unbounded, listed in the same key, value order that read and write use.
            _type = org.omg.CORBA.ORB.init().create_struct_tc(scs.repository.ConstraintHelper.id(), "Constraint", new org.omg.CORBA.StructMember[]{
                new org.omg.CORBA.StructMember("key", org.omg.CORBA.ORB.init().create_string_tc(0), null),
                new org.omg.CORBA.StructMember("value", org.omg.CORBA.ORB.init().create_string_tc(0), null)
            });

        }
        return _type;
    }

    public static void insert(org.omg.CORBA.Any any, scs.repository.Constraint s) {
        any.type(type());
        write(any.create_output_stream(), s);
    }

    public static scs.repository.Constraint extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    public static java.lang.String id() {
        return "IDL:scs/repository/Constraint:1.0";
    }

    public static scs.repository.Constraint read(org.omg.CORBA.portable.InputStream _in) {
        scs.repository.Constraint _result = new scs.repository.Constraint();
        // Fields are read in the order write emits them; swapping either side would exchange key
        // and value on the wire.
        _result.key = _in.read_string();
        _result.value = _in.read_string();
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, scs.repository.Constraint s) {
        _out.write_string(s.key);
        _out.write_string(s.value);
    }
}
