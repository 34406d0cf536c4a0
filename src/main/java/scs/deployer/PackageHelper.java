/*
 * Marshals a Package as its description followed by the archive bytes as a length-prefixed octet
 * array.
 */
package scs.deployer;

public final class PackageHelper {

    public static scs.deployer.Package read(org.omg.CORBA.portable.InputStream _in) {
        scs.deployer.Package _result = new scs.deployer.Package();
        _result.description = scs.deployer.ComponentDescriptionHelper.read(_in);
        // The length prefix sizes the buffer before read_octet_array fills it, mirroring the
        // write_long and write_octet_array pair in write.
        _result.file = new byte[_in.read_long()];
        _in.read_octet_array(_result.file, 0, _result.file.length);
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, scs.deployer.Package s) {
        scs.deployer.ComponentDescriptionHelper.write(_out, s.description);
        _out.write_long(s.file.length);
        _out.write_octet_array(s.file, 0, s.file.length);
    }
}
