/*
 * Marshals the field-less ComponentNotUploaded exception for CORBA streams and Any values, and
 * provides its cached type code. write sends only the repository id string. read consumes that
 * string, checks it against id() and returns a new exception.
 */
package scs.repository;

public final class ComponentNotUploadedHelper {

    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        // Built on the first call and cached in _type for later calls.
        if (_type == null) {
            _type = org.omg.CORBA.ORB.init().create_exception_tc(id(), "ComponentNotUploaded", new org.omg.CORBA.StructMember[0]);
        }
        return _type;
    }
    
    public static void insert(org.omg.CORBA.Any any, scs.repository.ComponentNotUploaded s) {
        any.type(type());
        write(any.create_output_stream(), s);
    }

    public static scs.repository.ComponentNotUploaded extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    public static java.lang.String id() {
        return "IDL:scs/repository/ComponentNotUploaded:1.0";
    }    

    public static scs.repository.ComponentNotUploaded read(org.omg.CORBA.portable.InputStream _in) {
        ComponentNotUploaded _result = new ComponentNotUploaded();
        // A different id means the stream holds another exception type, so MARSHAL is thrown
        // instead of returning the instance.
        if (!_in.read_string().equals(id())) {
            throw new org.omg.CORBA.MARSHAL("wrong id");
        }
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, scs.repository.ComponentNotUploaded s) {
        // Only the id is written; the exception object itself contributes nothing to the stream.
        _out.write_string(id());
    }
}
