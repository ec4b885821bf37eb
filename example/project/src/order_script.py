import voice

order = voice.Dialog('')
welcome = order.nodes['']
voice.current_node().
