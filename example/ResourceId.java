import java.lang.reflect.Field;

// Looks resources up by type and name on R's nested classes and prints their ids.
// Run on the built classes: java -cp target/classes example/ResourceId.java layout main string app_name
public class ResourceId {

    public static void main(String[] args) throws IllegalAccessException {
        // Arguments come as TYPE NAME pairs, so none or an odd count exits with status 2.
        if (args.length == 0 || args.length % 2 != 0) {
            System.err.println("usage: ResourceId TYPE NAME [TYPE NAME ...]");
            System.exit(2);
        }
        boolean missing = false;
        for (int i = 0; i < args.length; i += 2) {
            String type = args[i];
            String name = args[i + 1];
            try {
                // Nested classes are named with a dollar sign, and getField finds public fields
                // only.
                Field field = Class.forName("com.mellero.apps.playhouse.huawei.R$" + type).getField(name);
                System.out.printf("%s/%s = 0x%08x%n", type, name, field.getInt(null));
            } catch (ClassNotFoundException | NoSuchFieldException e) {
                System.err.println("no such resource: " + type + "/" + name);
                // A miss does not stop the loop, so every pair is reported before exiting with
                // status 1.
                missing = true;
            }
        }
        if (missing) {
            System.exit(1);
        }
    }
}
