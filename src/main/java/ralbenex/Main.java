/*
 * Converts one XML model file into a ThingML desktop file by rewriting its prefix and namespace
 * text, then writes the result beside the input under a .thingml name.
 */
package ralbenex;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

public class Main {

	public static void main(String[] args) throws IOException {
		
		// Only a single argument, the input path, is accepted; any other count prints to stderr
		// and returns without writing.
		if(args.length != 1) {
			System.err.println("Aborting: Not enough arguments, first argument needs to be resource, second argument output");
			return;
		}
		
		String file = args[0];
		Path filePath = Paths.get(file);
		String content = Files.readString(filePath);
		
		String modifiedContent = content.replaceAll("thingml", "thingML");
		
		// Swap the Sirius Web domain namespace for the ThingML desktop namespace
		modifiedContent = modifiedContent.replace("xmlns:thingML=\"domain://thingML\"", "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:thingML=\"http://www.thingml.org/xtext/ThingML\"");
		
		// A trailing ".xml" becomes ".thingml"; any other name gets ".thingml" appended.
		String newFilePath = file.replaceFirst("(\\.xml)?$", ".thingml");
		
		Path newPath = Paths.get(newFilePath);
		
		// An existing output file is overwritten; the printed value is the written path.
		System.out.println(Files.write(newPath, modifiedContent.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING));
		
		
	}

}
