package net.selnelix.bettersleepplus.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

public class configHandeler {
    //File object, with relative path written in using FabricLoader.
    private static File config = FabricLoader.getInstance().getConfigDir().normalize().resolve("bettersleepplus.properties").toFile();

    //Defaults for when the file gets broked
    public static double curve = 0.2d;
    /**
     * These are used until the file has been read successfully.
     */
    public static double maxticksadded = 59d;

    public static boolean showtimeestimate = false;

    public static boolean updated = false;

    /**
     * A missing key or a value that is no number makes parseDouble throw, so updated stays false,
     * the defaults are written and the next tick retries. A missing showestimate parses as false.
     */
    public static void update(){
        InputStream input = null;

        try{
            // Try and get the values from the file requested
            input = new FileInputStream(config);

            // load a properties file
            Properties prop = new Properties();
            prop.load(input);

            // Parse the values needed from strings from the file.

            curve                = Double.parseDouble(prop.getProperty("curve"));
            maxticksadded        = Double.parseDouble(prop.getProperty("maxticksadded"));
            showtimeestimate = Boolean.parseBoolean(prop.getProperty("showestimate"));

            // Close the input stream to the file.
            input.close();
            updated = true;
        }
        catch (IOException | NullPointerException | NumberFormatException e) {

           // If we're having an IO exception, then it's likely there's no file to be found or read.
           //We'll create the file if it doesn't already exist and write the defaults to it.

            try
            {
                if (input != null) input.close();
                // Does nothing if the file exists. Its other keys are loaded below and written
                // back.
                config.createNewFile();
                FileInputStream in = new FileInputStream(config);

                // load a properties file
                Properties prop = new Properties();
                prop.load(in);
                in.close();

                //Now to write the defaults

                FileOutputStream out = new FileOutputStream(config);
                // Only the file changes here. The fields get these values on the next update call.
                prop.setProperty("curve", "0.2");
                prop.setProperty("maxticksadded", "59");
                prop.setProperty("showestimate","true");
                prop.store(out, null);
                out.close();

            }
            catch(IOException | NullPointerException e1)
            {
                e1.printStackTrace();
            }



        }
    }
}
