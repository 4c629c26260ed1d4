/*
 * Runs Main.main on files in a fresh temporary folder and checks that the converted copy is
 * written next to each input while the input itself stays unchanged; a call with two arguments
 * must write nothing.
 */
package ralbenex;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void convertsModel() throws Exception {
		String model = "<thingml:Model xmlns:thingml=\"domain://thingml\" name=\"my thingml\">\n\t<thingml:Thing/>\n</thingml:Model>\n";
		String[] names = {"model.xml", "model.thingml", "model.txt", "model.txt.thingml"};
		// Steps by two because names holds input and expected-output pairs: model.xml becomes
		// model.thingml, and model.txt becomes model.txt.thingml.
		for (int i = 0; i < names.length; i += 2) {
			Path in = dir.getRoot().toPath().resolve(names[i]);
			Files.writeString(in, model);
			Main.main(new String[] {in.toString()});
			// The namespace prefix, the URI and the "thingml" inside the name attribute all
			// change, and an xsi declaration is added.
			assertEquals("<thingML:Model xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:thingML=\"http://www.thingml.org/xtext/ThingML\" name=\"my thingML\">\n\t<thingML:Thing/>\n</thingML:Model>\n",
					Files.readString(in.resolveSibling(names[i + 1])));
			assertEquals(model, Files.readString(in));
		}
	}

	@Test
	public void abortsOnTwoArguments() throws Exception {
		Main.main(new String[] {dir.newFile("model.xml").toString(), "out"});
		// Only the empty input may remain, so no output file was created.
		assertEquals(1, dir.getRoot().list().length);
	}

}
