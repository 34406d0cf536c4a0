/*
 * Marshals the field-less ComponentAlreadyUploaded exception for CORBA streams and Any values, and
 * provides its cached type code. write sends only the repository id string. read consumes that
 * string, checks it against id() and returns a new exception, so insert and extract round-trip
 * through the same pair.
 */
package scs.repository;

public final class ComponentAlreadyUploadedHelper {

    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        // Built on the first call and cached in _type for later calls.
        if (_type == null) {
            _type = org.omg.CORBA.ORB.init().create_exception_tc(id(), "ComponentAlreadyUploaded", new org.omg.CORBA.StructMember[0]);
        }
        return _type;
    }
    
    public static void insert(org.omg.CORBA.Any any, scs.repository.ComponentAlreadyUploaded s) {
        any.type(type());
        write(any.create_output_stream(), s);
    }
    
    public static scs.repository.ComponentAlreadyUploaded extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    public static java.lang.String id() {
        return "IDL:scs/repository/ComponentAlreadyUploaded:1.0";
    }    

    public static scs.repository.ComponentAlreadyUploaded read(org.omg.CORBA.portable.InputStream _in) {
        ComponentAlreadyUploaded _result = new ComponentAlreadyUploaded();
        // A different id means the stream holds another exception type, so MARSHAL is thrown
        // instead of returning the instance.
        if (!_in.read_string().equals(id())) {
            throw new org.omg.CORBA.MARSHAL("wrong id");
        }
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, scs.repository.ComponentAlreadyUploaded s) {
        // The exception argument is not used, because the type carries no fields beyond its id.
        _out.write_string(id());
    }
}
