/*
 * Converts generic CORBA references to the ComponentRepository interface and moves them through
 * streams and Any values. read and extract both go through narrow, which returns local
 * implementations unchanged. narrow wraps other references that support the repository id in a
 * _ComponentRepositoryStub and rejects the rest with BAD_PARAM.
 */
package scs.repository;

public final class ComponentRepositoryHelper {

    public static void insert(org.omg.CORBA.Any any, scs.repository.ComponentRepository s) {
        any.insert_Object(s);
    }

    public static scs.repository.ComponentRepository extract(org.omg.CORBA.Any any) {
        return narrow(any.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type() {
        // Unlike the exception helpers, this type code is built anew on every call rather than
        // cached.
        return org.omg.CORBA.ORB.init().create_interface_tc( "IDL:scs/repository/ComponentRepository:1.0","ComponentRepository");
    }

    public static java.lang.String id() {
        return "IDL:scs/repository/ComponentRepository:1.0";
    }    

    public static scs.repository.ComponentRepository read(org.omg.CORBA.portable.InputStream in) {
        return narrow(in.read_Object(_ComponentRepositoryStub.class));
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, scs.repository.ComponentRepository s) {
        _out.write_Object(s);
    }

    public static scs.repository.ComponentRepository narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof scs.repository.ComponentRepository) {
            return (scs.repository.ComponentRepository)obj;
        }
        // _is_a may need to ask the remote object, so this check can cost a round trip; on success
        // the new stub forwards calls through the original reference's delegate.
        if (obj._is_a("IDL:scs/repository/ComponentRepository:1.0")) {
            _ComponentRepositoryStub stub = new _ComponentRepositoryStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return stub;
        }
        throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
    }

    public static scs.repository.ComponentRepository unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof scs.repository.ComponentRepository) {
            return (scs.repository.ComponentRepository)obj;
        }
        else {
            // No _is_a check is made, so a reference of the wrong type is wrapped anyway and only
            // shows up when a call on the stub fails.
            _ComponentRepositoryStub stub = new _ComponentRepositoryStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return stub;
        }
    }
}
