/*
 * Marshals a ComponentDescription field by field: the nested id through ComponentIdHelper, then
 * language, platform and help_info as plain strings.
 */
package scs.deployer;

public final class ComponentDescriptionHelper {

    public static scs.deployer.ComponentDescription read(org.omg.CORBA.portable.InputStream _in) {
        scs.deployer.ComponentDescription _result = new scs.deployer.ComponentDescription();
        _result.id = scs.core.ComponentIdHelper.read(_in);
        _result.language = _in.read_string();
        _result.platform = _in.read_string();
        _result.help_info = _in.read_string();
        return _result;
    }

    /**
     * The stream carries no field names, so this order must match read exactly; a description
     * whose id is null throws NullPointerException inside ComponentIdHelper.write.
     */
    public static void write(org.omg.CORBA.portable.OutputStream _out, scs.deployer.ComponentDescription s) {
        scs.core.ComponentIdHelper.write(_out, s.id);
        _out.write_string(s.language);
        _out.write_string(s.platform);
        _out.write_string(s.help_info);
    }
}
